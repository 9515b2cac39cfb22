CREATE TABLE IF NOT EXISTS pet (pet_id INT, pet_name VARCHAR(64), owner_name VARCHAR(64), price INT, birth_date DATE);
